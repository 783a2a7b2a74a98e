package cn.velmenix.mserver.module.system.service.dictdata;

import cn.velmenix.mserver.framework.common.pojo.Page;
import cn.velmenix.mserver.module.system.controller.admin.dictdata.vo.type.DictTypePageReqVO;
import cn.velmenix.mserver.module.system.controller.admin.dictdata.vo.type.DictTypeSaveReqVO;
import cn.velmenix.mserver.module.system.dal.dataobject.dictdata.DictTypeDO;

import java.util.List;

/**
 * 字典类型 Service 接口
 *
 */
public interface DictTypeService {

    /**
     * 创建字典类型
     *
     * @param reqVO 字典类型信息
     * @return 字典编号
     */
    Long createDictType(DictTypeSaveReqVO reqVO);

    /**
     * 更新字典类型
     *
     * @param reqVO 字典类型信息
     */
    void updateDictType(DictTypeSaveReqVO reqVO);

    /**
     * 删除字典类型
     *
     * @param id 字典类型编号
     */
    void deleteDictType(Long id);

    /**
     * 分页查询字典类型
     *
     * @param reqVO 字典类型信息
     * @return 字典类型列表
     */
    Page<DictTypeDO> getDictTypePage(DictTypePageReqVO reqVO);

    /**
     * 根据条件查询字典类型列表
     *
     * @param reqVO 字典类型信息
     * @return 字典类型列表
     */
    List<DictTypeDO> getDictTypeListBySearch(DictTypePageReqVO reqVO);

    /**
     * 根据ID查询字典类型
     *
     * @param id 字典类型编号
     * @return 字典类型
     */
    DictTypeDO getDictType(Long id);

    /**
     * 根据类型值查询字典类型
     *
     * @param type 字典类型值
     * @return 字典类型
     */
    DictTypeDO getDictType(String type);

    /**
     * 查询所有字典类型列表
     *
     * @return 字典类型列表
     */
    List<DictTypeDO> getDictTypeList();
}
